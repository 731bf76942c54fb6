INSERT INTO tb_marca_veiculo (id_marca, nome_marca, observacao_marca) VALUES (10, 'Jeep', '');
INSERT INTO tb_modelo_veiculo (id_modelo, especie_veiculo_id, marca_veiculo_id, nome_modelo, observacao_modelo) VALUES (23, 1, 10, 'Renegade', '');
INSERT INTO tb_modelo_veiculo (id_modelo, especie_veiculo_id, marca_veiculo_id, nome_modelo, observacao_modelo) VALUES (24, 1, 7, 'Yaris', '');
