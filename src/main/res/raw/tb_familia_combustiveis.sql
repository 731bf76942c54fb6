INSERT INTO tb_familia_combustivel (id_estado, nome, observacao) VALUES (1, 'Gasolina', '');
INSERT INTO tb_familia_combustivel (id_estado, nome, observacao) VALUES (2, 'Etanol', '');
INSERT INTO tb_familia_combustivel (id_estado, nome, observacao) VALUES (3, 'Diesel', '');
INSERT INTO tb_familia_combustivel (id_estado, nome, observacao) VALUES (4, 'GNV', '');
